/*
 * Turns a ListViewModel into a one-argument function for list rows: invoke casts its argument to
 * AppInfo, null-checks it and the bound view model, then sets the view model's result to that app
 * and returns Unit.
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
public final class GeneralItemClick extends FunctionReferenceImpl implements Function1 {
    public GeneralItemClick(final Object viewModel) {
        // The view model passed here becomes this.receiver, which invoke casts back to
        // ListViewModel on each call.
        super(1, viewModel, ListViewModel.class, "onItemClicked", "onItemClicked(Lcom/valtelio/model/AppInfo;)V", 0);
    }

    @Override
    public Object invoke(Object object) {
        final AppInfo app = (AppInfo) object;
        Intrinsics.checkNotNullParameter(app, "p0");
        final ListViewModel viewModel = (ListViewModel) this.receiver;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(app, "app");
        viewModel.result.setValue(app);
        return Unit.INSTANCE;
    }
}
