package app.list;

import java.util.Objects;

import checks.NullChecks;
import app.model.AppInfo;

import function.Function1;

import navigation.ListViewModel;

import reference.BoundMethodReference;

import unit.Unit;

/**
 * Bound reference to the item click handler of {@link ListViewModel}.
 */
public final class RecommendedItemClick extends BoundMethodReference implements Function1 {
    /**
     * The receiver is the view model. invoke forwards one AppInfo argument to it.
     */
    public RecommendedItemClick(final Object viewModel) {
        super(1, viewModel, ListViewModel.class, "onItemClicked", "onItemClicked(Lcom/valtelio/model/AppInfo;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        final AppInfo app = (AppInfo) object;
        NullChecks.checkNotNullParameter(app, "p0");
        final ListViewModel viewModel = (ListViewModel) this.receiver;
        // A missing receiver throws NullPointerException here before any value is set.
        Objects.requireNonNull(viewModel);
        NullChecks.checkNotNullParameter(app, "app");
        // Publishes the clicked app through the view model's result.
        viewModel.result.setValue(app);
        return Unit.INSTANCE;
    }
}
