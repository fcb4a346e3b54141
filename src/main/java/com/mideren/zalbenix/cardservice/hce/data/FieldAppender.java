package com.mideren.zalbenix.cardservice.hce.data;

/**
 * Shared by EFPurseInfo's dump methods.
 */
final class FieldAppender {

    private FieldAppender() {
        // enforce utility
    }

    /**
     * Append a slice of the String to the field and append the field into the target.
     * @param source   String to be parsed
     * @param from     begininng index to be parsed
     * @param to       end index to be parsed
     * @param field    string field builder to make it
     * @param target    string builder to be appended
     */
    static void appendField(String source, int from, int to, StringBuilder field, StringBuilder target) {

        // Throws StringIndexOutOfBoundsException if to exceeds the source length. The slice stays
        // in field after this call.
        field.append(source.substring(from, to));
        target.append(field.toString());
    }

}
