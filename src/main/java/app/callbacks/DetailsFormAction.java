/*
 * A no-argument function object that holds a DetailsForm reference; invoking it returns Unit and
 * does nothing else.
 */
package app.callbacks;

import com.quasavio.bizzadsmaker.activity.DetailsForm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailsFormAction extends Lambda<Unit> implements Function0<Unit> {
    public final DetailsForm form;

    public DetailsFormAction(DetailsForm detailsForm) {
        super(0);
        this.form = detailsForm;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
