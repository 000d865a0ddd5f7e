package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. The app's layouts have no data-binding layouts, so
 * no mapper is added and every lookup finds no binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
