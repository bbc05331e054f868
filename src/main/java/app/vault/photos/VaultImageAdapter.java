/*
 * Shows a list of encrypted media files as image cells. Each bind finds the file on external
 * storage, decrypts it with the adapter's key while Glide reads it, and shows it center-cropped
 * with rounded corners. The observable list given to the base class is the same one read by
 * position here. Taps pass the bound item to the click callback.
 */
package app.vault.photos;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;

import com.appl.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import app.ui.ObservableListAdapter;
import app.binding.BaseImageBinding;
import app.list.PhotoOrAppClickListener;
import app.model.MediaFile;
import ui.Dimensions;

import java.io.File;
import java.io.FileInputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VaultImageAdapter extends ObservableListAdapter<MediaFile, ImageViewHolder> {

    public LayoutInflater inflater;
    /**
     * Raw AES key bytes. The length must be a valid AES key size of 16, 24 or 32 bytes, or
     * cipher.init throws and onBindViewHolder rethrows that exception.
     */
    public final byte[] password;
    public final ObservableArrayList<MediaFile> mediaList;
    public final Function2<MediaFile, Context, Unit> onPhotoClicked;

    @SuppressWarnings("unchecked")
    public VaultImageAdapter(byte[] password,
                             ObservableArrayList<MediaFile> mediaList,
                             Function2<? super MediaFile, ? super Context, Unit> onPhotoClicked) {
        super(mediaList);
        this.password = password;
        this.mediaList = mediaList;
        this.onPhotoClicked = (Function2<MediaFile, Context, Unit>) onPhotoClicked;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        try {
            MediaFile data = mediaList.get(position);
            // The file is fileName inside the toPath folder under the external storage root. If
            // the file is missing, the item gets the placeholder instead.
            File folder = new File(Environment.getExternalStorageDirectory(), data.toPath);
            File file = new File(folder, data.fileName);
            if (file.exists()) {
                RequestManager requests = Glide.with(holder.binding.getRoot());
                // Stored files are AES-encrypted; they are decrypted while Glide reads the stream.
                FileInputStream fileStream = new FileInputStream(file);
                SecretKeySpec keySpec = new SecretKeySpec(password, "AES");
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, keySpec);
                CipherInputStream cipherStream = new CipherInputStream(fileStream, cipher);
                // Disk caching is off, so Glide writes no decrypted copy to its disk cache. The
                // same placeholder covers both loading and decode failure.
                requests.asDrawable().load(cipherStream)
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_placeholder)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Dimensions.dpToPx(8))))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.binding.imageView);
            } else {
                holder.binding.imageView.setImageResource(R.drawable.image_placeholder);
            }
            // The listener is replaced on every bind, so a recycled holder reports the item now at
            // this position rather than the one it showed before.
            holder.binding.getRoot().setOnClickListener(new PhotoOrAppClickListener(onPhotoClicked, data));
        } catch (Throwable thrown) {
            // Checked exceptions from opening the file or setting up the cipher propagate
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later
        // holder.
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        return new ImageViewHolder(BaseImageBinding.inflate(inflater, parent, false));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so the
        // original throwable is thrown as is.
        throw (T) thrown;
    }
}
