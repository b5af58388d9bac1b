/*
 * The constructor adds a single mapper, the app package's, so every layout lookup goes through it
 * and whatever it collects.
 */
package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by this exact name. It merges the app module's mapper,
 * which lists its own dependencies' mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bradevik.electInvoice.DataBinderMapperImpl());
  }
}
