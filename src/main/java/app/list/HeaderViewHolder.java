package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextBindingBase;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public HeaderViewHolder(TextBindingBase binding) {
        // The holder keeps only the binding's root view, binding.getRoot().
        super(binding.getRoot());
    }
}
