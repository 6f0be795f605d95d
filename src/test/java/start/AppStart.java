package start;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.dalvirel.ebook.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.EbookServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the host's part only. Starts the server stand-in, launches the manifest's launcher activity under
 * Robolectric as Android would, runs the main looper until the app settles and writes a PNG of the screen
 * (with any dialog on top) to target/screens. Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        EbookServer server = EbookServer.start(Integer.getInteger("ebook.port", 8080));
        System.setProperty("ebook.api.url", "http://127.0.0.1:" + server.port() + "/");
        try {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            settle();
            File out = new File("target/screens/splash.png");
            write(activity, ShadowDialog.getLatestDialog(), out);
            System.out.println("Screen written to " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper until nothing new arrives for a while (network replies come from other threads). */
    static void settle() throws InterruptedException {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 1500) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) quietSince = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static void write(Activity activity, Dialog dialog, File out) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(96, 0, 0, 0));
            canvas.save();
            canvas.translate((bitmap.getWidth() - d.getWidth()) / 2f, (bitmap.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
