/*
 * Stand-in for the BXM framework's value-object interface (bxm.vo.IValueObject),
 * which no registry serves: field access by name, as every DTO of the module implements it.
 */
package bxm.vo;

import java.util.Map;

public interface IValueObject {
    Object get(String fieldName);

    void set(String fieldName, Object value);

    Map<String, Object> getFieldValues();
}
