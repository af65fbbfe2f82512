/*
 * Resolves model types by name and caches them in shared static state: get returns a stored
 * instance or reflectively runs the static create of the matching Type class, whose own get calls
 * build its dependencies first and share them.
 */
package org.xtext.upctforma.translator.jsontomodel.rules.types;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public abstract class TypeSet {
    protected static Map<String, upctforma.Type> types = new HashMap<>();

    public static upctforma.Type create(String type) {
        upctforma.Type created = null;
        try {
            // Only the first letter is raised, so key textType loads TypeTextType yet stays a
            // separate cache entry from TextType.
            String className = StringExtensions.toFirstUpper(type);
            Class<?> typeClass = Class.forName("org.xtext.upctforma.translator.jsontomodel.rules.types.Type" + className);
            Method createMethod = typeClass.getMethod("create");
            Object invoked = createMethod.invoke(null);
            created = (upctforma.Type) invoked;
        } catch (Throwable e) {
            // Any failure, such as no matching class or no static create method, is rethrown
            // unchecked.
            throw Exceptions.sneakyThrow(e);
        }

        return created;
    }

    // Each translation builds its own types: they belong to the definition that contains them
    public static void clear() {
        types.clear();
    }

    public static upctforma.Type get(String type) {
        boolean _containsKey = types.containsKey(type);
        if (_containsKey) {
            return types.get(type);
        } else {
            upctforma.Type content = TypeSet.create(type);
            types.put(type, content);
            return content;
        }
    }
}
