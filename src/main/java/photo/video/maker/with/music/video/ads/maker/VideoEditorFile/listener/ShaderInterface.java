/*
 * Returns a shader string built for the given GLSurfaceView.
 */
package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.listener;

import android.opengl.GLSurfaceView;

public interface ShaderInterface {
    String getShader(GLSurfaceView glSurfaceView);
}
