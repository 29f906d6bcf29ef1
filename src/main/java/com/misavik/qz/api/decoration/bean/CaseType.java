package com.misavik.qz.api.decoration.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 案例分类 of the case filter.
 */
public class CaseType implements Serializable {
    String class_id;
    String class_name;
    List<ChildType> child_list;

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public List<ChildType> getChild_list() {
        return child_list;
    }

    /**
     * A sub-type of the class, shown in the right-hand list of the case filter.
     */
    public static class ChildType implements Serializable {
        String type_id;
        String type_name;
        String parent_type_name;

        public String getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public String getParent_type_name() {
            return parent_type_name;
        }
    }
}
