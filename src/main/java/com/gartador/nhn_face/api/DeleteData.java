/*
 * Only the reply header is mapped; Gson ignores any other reply fields.
 */
package com.gartador.nhn_face.api;

/** Reply to a face deletion. */
public class DeleteData {
    public ResultHeader header;
}
