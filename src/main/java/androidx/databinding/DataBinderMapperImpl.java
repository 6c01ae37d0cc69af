package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name; data binding's generator would write it. It hands
 * every lookup to the app's own mapper, which chains to the library adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.taltatia.DataBinderMapperImpl());
  }
}
