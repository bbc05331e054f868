/*
 * Turns a ListViewModel into a one-argument function in the same way as GeneralItemClick: invoke
 * casts its argument to AppInfo, null-checks it and the bound view model, and writes the app into
 * the view model's result, returning Unit.
 */
package app.list;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.model.AppInfo;

import kotlin.jvm.functions.Function1;

import navigation.ListViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Bound reference to the item click handler of {@link ListViewModel}.
 */
public final class RecommendedItemClick extends FunctionReferenceImpl implements Function1 {
    public RecommendedItemClick(final Object viewModel) {
        super(1, viewModel, ListViewModel.class, "onItemClicked", "onItemClicked(Lcom/valtelio/model/AppInfo;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        // An argument that is not an AppInfo fails this cast before any null check runs.
        final AppInfo app = (AppInfo) object;
        Intrinsics.checkNotNullParameter(app, "p0");
        final ListViewModel viewModel = (ListViewModel) this.receiver;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(app, "app");
        viewModel.result.setValue(app);
        return Unit.INSTANCE;
    }
}
