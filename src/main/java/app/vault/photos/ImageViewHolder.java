/*
 * Wraps an inflated image binding as a RecyclerView holder and keeps the binding so the adapter
 * can fill its views.
 */
package app.vault.photos;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseImageBinding;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final BaseImageBinding binding;

    public ImageViewHolder(BaseImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
