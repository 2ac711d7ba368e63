package androidx.databinding;

/** The app-level mapper that DataBindingUtil loads: merges the mappers of the app's modules. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelnetec.DataBinderMapperImpl());
    }
}
