/*
 * Builds a Jackson JsonNode schema for a given Java type through a SerializerProvider. The second
 * overload adds an optional flag, and both may throw JsonMappingException.
 */
package app.schema;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.lang.reflect.Type;

public interface SchemaResolver {
    public abstract JsonNode getSchema(SerializerProvider provider, Type typeHint) throws JsonMappingException;

    public abstract JsonNode getSchema(SerializerProvider provider, Type typeHint, boolean optional) throws JsonMappingException;

}
