package androidx.databinding;

/** The app's mapper, as the data-binding build writes it: DataBindingUtil loads it by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new norsaria.driver.mobileapp.DataBinderMapperImpl());
    }
}
