/*
 * Exercises the dispatcher's image-pipeline roles and some screen wiring. The first test uses
 * ActionDispatcher in several modes: a bounded big-endian byte reader, a stream-to-file encoder
 * that borrows from a BufferPool, a small item pool, and a PNG header sniffer. It checks buffer
 * reuse and stream reset in those modes. The second test uses numbered kinds to build asset, cache
 * and config loaders. It then opens the detail screen with a real and a missing cover and drives a
 * screen callback and ad initialization, calling AppTest's settle after each asynchronous step.
 */
package internals;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.AssetPathFetcher;
import com.dalvirel.ebook.AppTest;
import com.dalvirel.ebook.R;
import com.dalvirel.ebook.activities.ActivityDetail;
import com.dalvirel.ebook.utils.NoOpCallback;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.Files;
import java.util.Random;

import app.dispatch.ActionDispatcher;
import app.ui.handlers.EmptyCallback;
import app.ui.handlers.GlideHandler;
import arraypool.BufferPool;
import cache.ModelCache;
import codec.EncodeOptions;
import codec.HeaderParser;
import loaders.AssetLoader;
import loaders.CacheLoader;
import loaders.LoaderRegistry;
import modelloaders.ConfigLoader;
import pool.PooledBuffer;

public class L1_ImageLoadingTest extends AppTest {

    /**
     * Encodes a blank 4×3 image as PNG bytes; TYPE_INT_ARGB yields a PNG with alpha and
     * TYPE_INT_RGB one without, which readType must tell apart.
     */
    static byte[] png(int type) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new BufferedImage(4, 3, type), "png", out);
        return out.toByteArray();
    }

    @Test
    public void L1_shortsEncodingPoolAndTypes() throws Exception {
        // The second argument caps readable bytes at 3, so readShort(2), which needs bytes 2 and
        // 3, is past the cap and yields -1 instead of 0xFE01.
        ActionDispatcher shorts = new ActionDispatcher(new byte[]{0x12, 0x34, (byte) 0xFE, 0x01}, 3);
        // Bytes are read big-endian: 0x12 then 0x34 gives 0x1234.
        assertEquals(0x1234, shorts.readShort(0));
        assertEquals((short) 0x34FE, shorts.readShort(1));
        assertEquals(-1, shorts.readShort(2));

        BufferPool arrays = new BufferPool(1 << 20);
        ActionDispatcher encoder = new ActionDispatcher(arrays, 0);
        // 150,000 bytes need three passes through a 65,536-byte buffer (2 × 65,536 = 131,072,
        // leaving 18,928), so the file only matches if the copy loop handles the short last chunk.
        byte[] data = new byte[150_000];
        new Random(7).nextBytes(data);
        File file = File.createTempFile("enc", ".bin");
        assertTrue(encoder.encode(new ByteArrayInputStream(data), file, new EncodeOptions()));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        Object buffer = arrays.pooled.get(0);
        assertEquals(65536, ((byte[]) buffer).length);
        // Writing to a directory fails, so encode returns false, yet the same buffer goes back to
        // the pool and the pool still holds one array, not two.
        assertFalse(encoder.encode(new ByteArrayInputStream(data), file.getParentFile(), new EncodeOptions()));
        assertSame(buffer, arrays.pooled.get(0));
        assertEquals(1, arrays.pooled.size());

        ActionDispatcher locks = new ActionDispatcher(0);
        // A released item is handed out again on the next acquire; once the pool is empty, a new
        // one is made.
        PooledBuffer first = locks.acquireItem();
        locks.releaseItem(first);
        assertSame(first, locks.acquireItem());
        assertNotSame(first, locks.acquireItem());
        // Twelve releases but only ten items can be polled back, so the queue keeps at most ten.
        for (int i = 0; i < 12; i++) locks.releaseItem(new PooledBuffer());
        for (int i = 0; i < 10; i++) assertNotNull(((java.util.Queue) locks.target).poll());
        assertNull(((java.util.Queue) locks.target).poll());

        for (int type : new int[]{BufferedImage.TYPE_INT_ARGB, BufferedImage.TYPE_INT_RGB}) {
            InputStream in = new BufferedInputStream(new ByteArrayInputStream(png(type)));
            // mark(64) lets readType reset after peeking; reading 0x89, the first byte of every
            // PNG signature, shows the stream is back at its start.
            in.mark(64);
            assertEquals(type == BufferedImage.TYPE_INT_ARGB ? ImageType.PNG_A : ImageType.PNG, new ActionDispatcher(in, 0).readType(new HeaderParser()));
            assertEquals(0x89, in.read());
        }
        // Without a mark, the reset inside readType has nothing to return to and
        // BufferedInputStream throws IOException.
        try {
            new ActionDispatcher(new BufferedInputStream(new ByteArrayInputStream(png(BufferedImage.TYPE_INT_RGB))), 0).readType(new HeaderParser());
            fail("reset without mark");
        } catch (IOException expected) {
        }
    }

    @Test
    public void L1_loaderFactoriesAndCallbacks() throws Exception {
        android.content.res.AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // Kinds 11, 12 and 14 make the dispatcher act as the factory for an asset, cache and
        // config loader respectively.
        ActionDispatcher assetFactory = new ActionDispatcher(assets, 11);
        AssetLoader assetLoader = (AssetLoader) assetFactory.build(new LoaderRegistry());
        AssetPathFetcher fetcher = assetLoader.buildFetcher(Uri.parse("file:///android_asset/fonts/Roboto-Light.ttf"));
        try (InputStream font = (InputStream) fetcher.loadData()) {
            // 0x00010000 is the version word a TrueType font file starts with, so the fetcher
            // really opened the asset.
            assertEquals(0x00010000, new DataInputStream(font).readInt());
        }
        ActionDispatcher cacheFactory = new ActionDispatcher(12);
        CacheLoader cacheLoader = (CacheLoader) cacheFactory.build(new LoaderRegistry());
        // The cache made by kind 12 records the factory as owner and is the same object the built
        // loader uses.
        assertSame(cacheFactory, ((ModelCache) cacheFactory.target).owner);
        assertSame(cacheFactory.target, cacheLoader.cache);
        ActionDispatcher configFactory = new ActionDispatcher(14);
        assertSame(configFactory.target, ((ConfigLoader) configFactory.build(new LoaderRegistry())).builder);

        File cover = File.createTempFile("cover", ".png");
        Files.write(cover.toPath(), png(BufferedImage.TYPE_INT_RGB));
        // One pass uses an existing cover and one a path that does not exist; the progress bar
        // must hide in both, but only the real file gives the cover a drawable.
        for (String image : new String[]{cover.toURI().toString(), cover.toURI() + ".missing"}) {
            ActivityDetail detail = Robolectric.buildActivity(ActivityDetail.class, new Intent()
                    .putExtra("image", image).putExtra("url", "http://127.0.0.1/b/1.txt")).setup().get();
            settle();
            assertEquals(View.GONE, detail.findViewById(R.id.progressBar).getVisibility());
            assertEquals(image.endsWith(".png"), ((ImageView) detail.findViewById(R.id.book_cover)).getDrawable() != null);
        }

        screen.ScreenCallback ad = new screen.ScreenCallback();
        ad.setFullScreenContentCallback(new GlideHandler());
        // A second show must not throw; the shown flag is only checked after settle.
        ad.show(null);
        ad.show(null);
        settle();
        assertTrue(ad.shown);
        MobileAds.initialize(RuntimeEnvironment.getApplication(), new NoOpCallback());
        settle();
        assertTrue(MobileAds.initialized);
        // No assertion: the call passes if it does not throw.
        new EmptyCallback(0).onEvent();
    }
}
