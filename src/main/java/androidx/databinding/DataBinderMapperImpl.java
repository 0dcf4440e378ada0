/*
 * Merges the app's own binding mapper into the one DataBindingUtil uses to find layout bindings.
 */
package androidx.databinding;

/** Normally generated: DataBindingUtil does `new androidx.databinding.DataBinderMapperImpl()`. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mitedex.fivesupdater.DataBinderMapperImpl());
  }
}
