package jp.co.cyvabex.chokintiger;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import cn.com.cyvabex.GifView;

/**
 * Fetches an image from a URL and sets it on a GifView.
 */
public class ImageViewSet {

	private static final int TIMEOUT_MS = 5000;

	private final String url;

	public ImageViewSet(String url) {
		this.url = url;
	}

	/**
	 * Fetches the image on another thread and waits for it, each step bounded by TIMEOUT_MS.
	 * Returns the view with the decoded image set, or null when the fetch or decoding fails.
	 */
	public GifView GifImageViewGet(GifView view) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		try {
			Bitmap bitmap = executor.submit(new Callable<Bitmap>() {
				@Override
				public Bitmap call() throws Exception {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setConnectTimeout(TIMEOUT_MS);
					connection.setReadTimeout(TIMEOUT_MS);
					try (InputStream in = connection.getInputStream()) {
						return BitmapFactory.decodeStream(in);
					} finally {
						connection.disconnect();
					}
				}
			}).get(2 * TIMEOUT_MS, TimeUnit.MILLISECONDS);
			if (bitmap == null) {
				Log.w("ImageViewSet", "not an image: " + url);
				return null;
			}
			view.setImageBitmap(bitmap);
			return view;
		} catch (Exception e) {
			Log.w("ImageViewSet", "fetch failed: " + url, e);
			return null;
		} finally {
			executor.shutdownNow();
		}
	}
}
