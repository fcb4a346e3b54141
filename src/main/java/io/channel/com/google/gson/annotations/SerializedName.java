/*
 * Runtime retention lets a reflective serializer read these names while the app runs; the target
 * also allows methods.
 */
package io.channel.com.google.gson.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The chat SDK's relocated copy of Gson's {@code SerializedName}: the JSON name of a field or enum
 * constant, with further names accepted when reading.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface SerializedName {
  String value();

  // Empty by default, so only value is accepted when reading.
  String[] alternate() default {};
}
