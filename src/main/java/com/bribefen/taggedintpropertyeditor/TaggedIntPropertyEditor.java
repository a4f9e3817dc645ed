/*
 * Edits an integer property as a choice among named tags. Each tag carries an int value and a Java
 * source string. setAsText looks a tag up and stores its value as an Integer, while getAsText and
 * getJavaInitializationString look up the current value in the other direction. The tag array must
 * be supplied through the second constructor before these methods run, because the no-argument
 * constructor leaves it null.
 */
package com.bribefen.taggedintpropertyeditor;

import java.beans.PropertyEditorSupport;

/**
 * An TaggedIntPropertyEditor allows integer properties to be set from a choice
 * list of enumerated tag-value pairs.
 */
public class TaggedIntPropertyEditor extends PropertyEditorSupport {

    protected TaggedInt[] m_Tags;

    public TaggedIntPropertyEditor() {
    }

    /**
     * Holds a display tag, the int it stands for, and the Java expression emitted for that value
     * in generated code.
     */
    public static class TaggedInt {

        protected String m_Tag;
        protected int m_Value;
        protected String m_InitializationString;

        public TaggedInt(String tag, int value,
                String initializationString) {
            m_Tag = tag;
            m_Value = value;
            m_InitializationString = initializationString;
        }

        public String getTag() {
            return m_Tag;
        }

        public int getValue() {
            return m_Value;
        }

        public String getInitializationString() {
            return m_InitializationString;
        }
    }

    public TaggedIntPropertyEditor(TaggedInt[] tags) {
        m_Tags = tags;
    }

    /**
     * Property sheets that receive tag names offer them as a choice list, shown in array order.
     */
    public String[] getTags() {
        String[] tags = new String[m_Tags.length];

        for (int i = 0; i < m_Tags.length; i++) {
            tags[i] = m_Tags[i].getTag();
        }
        return tags;
    }

    public String getAsText() {
        return getValueAsString(true);
    }

    public void setAsText(String text) throws IllegalArgumentException {
        for (int i = 0; i < m_Tags.length; i++) {
            TaggedInt currTag = m_Tags[i];

            // Matching is exact and case-sensitive, and the first match wins, so a duplicated tag
            // resolves to its earlier value.
            if (currTag.getTag().equals(text)) {
                setValueAsInteger(new Integer(currTag.getValue()));
                return;
            }
        }
        // Unmatched text goes to the superclass, which accepts it only if the current value is a
        // String and otherwise throws IllegalArgumentException.
        super.setAsText(text);
    }

    protected void setValueAsInteger(Integer newValue) {
        setValue(newValue);
    }

    public String getJavaInitializationString() {
        return getValueAsString(false);
    }

    protected Integer getValueAsInteger() {
        return (Integer) getValue();
    }

    /**
     * Returns the tag or the initialization string of the first entry whose value equals the
     * current one, chosen by the flag. It returns an empty string when the value is null or
     * matches no entry.
     */
    protected String getValueAsString(boolean tag) {
        Integer value = getValueAsInteger();

        if (value != null) {
            int intValue = value;

            for (int i = 0; i < m_Tags.length; i++) {
                TaggedInt currTag = m_Tags[i];

                if (currTag.getValue() == intValue) {
                    return (tag ? currTag.getTag() : currTag.getInitializationString());
                }
            }
        }
        return "";
    }
}
