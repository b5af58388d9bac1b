// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang:GroupedRecyclerViewAdapter): its data-binding mapper; the library has no bound layouts, so it maps nothing.
package com.donkingliang.groupedadapter;

import androidx.databinding.MergedDataBinderMapper;

/**
 * A merged mapper with no mappers added answers null and 0 for every layout. It stands on
 * MergedDataBinderMapper because DataBinderMapper's own methods name the app-generated
 * DataBindingComponent, which a library cannot see.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
