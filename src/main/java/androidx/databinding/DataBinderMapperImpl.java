package androidx.databinding;

/** The app's mapper that DataBindingUtil loads: the app's own layouts, then the adapters library's. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gartador.trippass.DataBinderMapperImpl());
  }
}
