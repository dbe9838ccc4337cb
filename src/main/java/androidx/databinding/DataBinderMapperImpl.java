package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil uses to find the binding of every layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new no.zenroria.depresjonsappen.DataBinderMapperImpl());
    }
}
