// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the headless fragment that runs one pick through the activity-result flow.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PickFragment extends Fragment {

    static final String TAG = "com.huantansheng.easyphotos.PickFragment";

    AlbumBuilder builder;
    private File cameraFile;
    private Uri cameraUri;

    private final ActivityResultLauncher<Intent> launcher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPicked);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder == null) {
            // Re-created without its request: nothing is waiting for an answer.
            finish();
            return;
        }
        if (builder.camera) {
            launchCamera();
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            if (builder.count > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            launcher.launch(intent);
        }
    }

    private void launchCamera() {
        Context context = requireContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        cameraFile = new File(dir, name);
        cameraUri = FileProvider.getUriForFile(context, builder.fileProviderAuthority, cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        launcher.launch(intent);
    }

    private void onPicked(ActivityResult result) {
        ArrayList<Photo> photos = new ArrayList<>();
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (builder.camera) {
                String type = mimeType(null, cameraFile.getPath());
                if (type != null) {
                    photos.add(new Photo(cameraUri, cameraFile.getPath(), type));
                } else {
                    cameraFile.delete();
                }
            } else if (result.getData() != null) {
                for (Uri uri : pickedUris(result.getData())) {
                    // The system picker does not cap the selection, so picks beyond count are
                    // dropped here; EasyPhotos's own album stops the user at count.
                    if (photos.size() == builder.count) {
                        break;
                    }
                    Photo photo = toPhoto(uri);
                    if (photo != null) {
                        photos.add(photo);
                    }
                }
            }
        }
        if (photos.isEmpty()) {
            builder.callback.onCancel();
        } else {
            // isOriginal is always false here; EasyPhotos passes the user's original-image choice.
            builder.callback.onResult(photos, false);
        }
        finish();
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** A file Uri keeps its path; other images are copied into the cache, since callers read a path. */
    private Photo toPhoto(Uri uri) {
        String path;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            path = uri.getPath();
        } else {
            path = copyToCache(uri);
        }
        if (path == null) {
            return null;
        }
        String type = mimeType(uri, path);
        return type == null ? null : new Photo(uri, path, type);
    }

    private String copyToCache(Uri uri) {
        Context context = requireContext();
        ContentResolver resolver = context.getContentResolver();
        File dir = new File(context.getCacheDir(), "easyPhotos");
        dir.mkdirs();
        String last = uri.getLastPathSegment();
        File file = new File(dir, System.currentTimeMillis() + "_" + (last == null ? "image" : new File(last).getName()));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            file.delete();
            return null;
        }
        return file.getPath();
    }

    /**
     * The provider's type, else the type the image's header gives (decoder first, then the stream
     * sniffer); null when it is no image.
     */
    private String mimeType(Uri uri, String path) {
        if (uri != null) {
            String type = requireContext().getContentResolver().getType(uri);
            if (type != null && type.startsWith("image/")) {
                return type;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        String type = options.outMimeType;
        if (type == null) {
            try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
                type = URLConnection.guessContentTypeFromStream(in);
            } catch (IOException e) {
                return null;
            }
        }
        return type != null && type.startsWith("image/") ? type : null;
    }

    private void finish() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
