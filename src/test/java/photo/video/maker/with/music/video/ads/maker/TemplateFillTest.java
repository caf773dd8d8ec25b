/*
 * Starts the template server, lets GetBackgroundService fill table_template from it, then reads
 * the table back through DBHelper. start() has to run before fillTable(), because it sets the host
 * the service fetches from.
 */
package photo.video.maker.with.music.video.ads.maker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import photo.video.maker.with.music.video.ads.maker.Database.DBHelper;
import photo.video.maker.with.music.video.ads.maker.Model.TemplateModel;

/** GetBackgroundService fills table_template from the template service. */
@RunWith(RobolectricTestRunner.class)
public class TemplateFillTest {

    @Test
    public void serviceFillsTheTemplateTable() throws Exception {
        String base = TemplateStandIn.start();
        TemplateStandIn.fillTable();

        DBHelper dbHelper = new DBHelper(RuntimeEnvironment.getApplication());
        assertEquals(40, dbHelper.checkData());
        ArrayList<TemplateModel> love = dbHelper.getCards(3);
        assertEquals(4, love.size());
        assertEquals(9, love.get(0).getTemp_id());
        // The stored picture path is the server's base URL plus the template's path, so it has to
        // match what start() returned.
        assertEquals(base + "/template_images/9_ver.png", love.get(0).getVer_img());
        assertEquals(0, love.get(0).getDown_flag());
    }
}
