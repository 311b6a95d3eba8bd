package androidx.databinding;

/**
 * The mapper DataBindingUtil creates on first use. A data-binding build generates it; here it
 * hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quasavio.bizzadsmaker.DataBinderMapperImpl());
    }
}
