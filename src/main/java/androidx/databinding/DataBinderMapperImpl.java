package androidx.databinding;

/** The app-level mapper that DataBindingUtil loads: merges the mappers of the app's modules. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Loaded by name when a layout is first looked up: com.pelnetec.DataBinderMapperImpl names
        // binding classes that are not in this build, so it is not compiled against here.
        addMapper("com.pelnetec.DataBinderMapperImpl");
    }
}
