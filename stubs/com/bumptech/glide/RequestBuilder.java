// Stand-in for Glide's RequestBuilder: fetches an image URL off the main thread and sets it on an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import request.LoadListener;
import source.DataOrigin;
import target.LoadTarget;

public class RequestBuilder {
    static final ExecutorService LOADERS = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    /** The latest request for each view: an older one that finishes later is dropped. */
    static final Map<ImageView, RequestBuilder> LATEST = new WeakHashMap<>();

    final Context context;
    String model;
    boolean centerCrop;
    LoadListener listener;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String url) {
        model = url;
        return this;
    }

    /** centerCrop. */
    public RequestBuilder h() {
        centerCrop = true;
        return this;
    }

    public RequestBuilder listener(LoadListener requestListener) {
        listener = requestListener;
        return this;
    }

    /** Loads the image into the view; the listener hears onResourceReady, or hideProgressOnStart on failure. */
    public ViewTarget into(ImageView view) {
        ViewTarget target = new ViewTarget(view);
        LATEST.put(view, this);
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Handler main = new Handler(Looper.getMainLooper());
        LOADERS.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(model).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // Reported below as a failed load.
            }
            Bitmap result = bitmap;
            main.post(() -> {
                if (LATEST.get(view) != this) {
                    return;
                }
                LATEST.remove(view);
                if (result != null) {
                    view.setImageBitmap(result);
                    if (listener != null) {
                        listener.onResourceReady(result, model, target, DataOrigin.REMOTE, true);
                    }
                } else if (listener != null) {
                    listener.hideProgressOnStart();
                }
            });
        });
        return target;
    }

    /** The ImageView a request loads into. */
    public static final class ViewTarget implements LoadTarget {
        public final ImageView view;

        ViewTarget(ImageView view) {
            this.view = view;
        }
    }
}
