// Stand-in for mobile-ffmpeg's FFmpeg: runs Debian's ffmpeg binary (on PATH) with the same
// arguments on a worker thread and reports its exit code on the main thread. Stdin is /dev/null,
// so ffmpeg never waits for keyboard input; no arguments are added.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    private static final AtomicLong nextId = new AtomicLong(1);

    public static long executeAsync(final String[] arguments, final ExecuteCallback callback) {
        final long id = nextId.getAndIncrement();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int code = execute(arguments);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.apply(id, code);
                    }
                });
            }
        }, "ffmpeg-" + id).start();
        return id;
    }

    private static int execute(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectInput(new File("/dev/null")).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
            for (String line; (line = out.readLine()) != null; ) {
                Log.d("ffmpeg", line);
            }
            return process.waitFor();
        } catch (Exception e) {
            Log.e("ffmpeg", "could not run ffmpeg", e);
            return 1;
        }
    }
}
