package androidx.databinding;

/** The app-level mapper that DataBindingUtil loads: merges the mappers of the app's modules. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelnetec.databinding.BoundLayoutsMapper());
        // addMapper(String) appends ".DataBinderMapperImpl" to the package: the first-commit
        // com.pelnetec.DataBinderMapperImpl, loaded by name once its binding classes are in the build.
        addMapper("com.pelnetec");
        addMapper(new com.a23.games.DataBinderMapperImpl());
    }
}
