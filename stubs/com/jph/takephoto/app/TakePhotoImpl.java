// Stand-in for TakePhoto's TakePhotoImpl (com.jph.takephoto.app), which no registry serves.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the system gallery (ACTION_GET_CONTENT) or camera (ACTION_IMAGE_CAPTURE) for a result
 * and turns what comes back into files: a file: URI is used in place, any other URI is copied to
 * the cache. With compression on, an image over the size or pixel limit is re-encoded as JPEG.
 */
public class TakePhotoImpl implements TakePhoto {

    private static final int REQUEST_PICK = 1001;
    private static final int REQUEST_CAPTURE = 1002;

    private final Activity activity;
    private final Fragment fragment;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private int limit = 1;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.fragment = null;
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.activity = null;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        onPickMultiple(1);
    }

    @Override
    public void onPickMultiple(int limit) {
        this.limit = limit;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        if (limit > 1) {
            // The limit only drops picks beyond it in onActivityResult, since the system picker
            // chooses here; the real TakePhoto opens its own multi-select screen that stops at the
            // limit.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        start(intent, REQUEST_PICK);
    }

    /**
     * A file: URI is handed to the camera as a content: URI of the app's FileProvider, whose
     * authority is the package name + ".fileprovider"; the photo is then read from the file.
     */
    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        Uri target = "file".equals(outPutUri.getScheme())
                ? FileProvider.getUriForFile(context(), context().getPackageName() + ".fileprovider", new File(outPutUri.getPath()))
                : outPutUri;
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, target)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAPTURE);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored in this stub, while the real TakePhoto shows a progress
        // dialog during compression when it is true.
        compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        outPutUri = savedInstanceState.getParcelable("outPutUri");
        limit = savedInstanceState.getInt("limit", 1);
        if (savedInstanceState.containsKey("compressMaxSize")) {
            compressConfig = new CompressConfig.Builder()
                    .setMaxSize(savedInstanceState.getInt("compressMaxSize"))
                    .setMaxPixel(savedInstanceState.getInt("compressMaxPixel"))
                    .create();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("outPutUri", outPutUri);
        outState.putInt("limit", limit);
        if (compressConfig != null) {
            outState.putInt("compressMaxSize", compressConfig.getMaxSize());
            outState.putInt("compressMaxPixel", compressConfig.getMaxPixel());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK && requestCode != REQUEST_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (requestCode == REQUEST_CAPTURE) {
            uris.add(outPutUri);
        } else if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && i < limit; i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            for (Uri uri : uris) {
                TImage image = TImage.of(toFile(uri, images.size()).getPath());
                if (compressConfig != null) {
                    // This stub compresses at once, on the thread that delivers onActivityResult,
                    // before the listener is called. The real TakePhoto compresses on a background
                    // thread and reports the result afterwards.
                    image.setCompressPath(compress(image.getOriginalPath()));
                }
                images.add(image);
            }
        } catch (IOException e) {
            listener.takeFail(TResult.of(images), "图片获取失败：" + e.getMessage());
            return;
        }
        if (images.isEmpty()) {
            listener.takeFail(TResult.of(images), "没有获取到图片");
        } else {
            listener.takeSuccess(TResult.of(images));
        }
    }

    private Context context() {
        return fragment != null ? fragment.getActivity() : activity;
    }

    private void start(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private File cacheDir() {
        File dir = new File(context().getCacheDir(), "takephoto");
        dir.mkdirs();
        return dir;
    }

    private File toFile(Uri uri, int index) throws IOException {
        if (uri == null) {
            throw new FileNotFoundException("no uri");
        }
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            if (!file.isFile()) {
                throw new FileNotFoundException(file.getPath());
            }
            return file;
        }
        File out = new File(cacheDir(), System.currentTimeMillis() + "_" + index + ".jpg");
        InputStream in = context().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        OutputStream os = new FileOutputStream(out);
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
        } finally {
            in.close();
            os.close();
        }
        return out;
    }

    private String compress(String path) throws IOException {
        File source = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longest = Math.max(options.outWidth, options.outHeight);
        if (source.length() <= compressConfig.getMaxSize() && longest <= compressConfig.getMaxPixel()) {
            return path;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longest / options.inSampleSize > compressConfig.getMaxPixel()) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("不是图片：" + path);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > compressConfig.getMaxSize() && quality > 0);
        bitmap.recycle();
        File out = new File(cacheDir(), "compress_" + source.getName());
        FileOutputStream os = new FileOutputStream(out);
        try {
            bytes.writeTo(os);
        } finally {
            os.close();
        }
        return out.getPath();
    }
}
