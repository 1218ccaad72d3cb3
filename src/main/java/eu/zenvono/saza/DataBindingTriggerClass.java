package eu.zenvono.saza;

/**
 * DataBindingTriggerClass is a class that is used to trigger Data Binding generation process.
 * You can use this class in your xml layouts
 * <pre>
 *     {@code
 *      <data>
 *          <import type="eu.zenvono.saza.DataBindingTriggerClass"/>
 *      </data>
 *      <TextView
 *              ...
 *              tools:text="@{"" + DataBindingTriggerClass.BR._all}" >
 *      <TextView/>
 *     }
 *
 * </pre>
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {

}
