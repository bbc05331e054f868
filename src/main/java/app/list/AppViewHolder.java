package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LockBindingBase;

/**
 * The row root is binding.getRoot(), and the binding is kept for later binds.
 */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final LockBindingBase binding;

    public AppViewHolder(final LockBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
