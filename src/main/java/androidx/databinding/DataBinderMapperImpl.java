package androidx.databinding;

/**
 * DataBindingUtil creates this class by name. It merges the app's own mapper, which adds the
 * mappers of the libraries it depends on (databinding-adapters, bindingcollectionadapter).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velreren.android.flixify.DataBinderMapperImpl());
  }
}
