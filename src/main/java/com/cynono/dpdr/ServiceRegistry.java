/*
 * All work happens in the constructor, in two passes: first every listed class is instantiated,
 * then @Inject fields are filled, so a field can receive any listed service whatever its place in
 * the list, even one named later. Each name yields exactly one instance, so an object implementing
 * several types is the same object under every look-up. Any failure, such as an unknown class name
 * or a class lacking an accessible no-argument constructor, aborts construction with an
 * IllegalStateException carrying the cause.
 */
package com.cynono.dpdr;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// Creates, once, every class named in the service lists on the class path (a class name a line,
// one list under SERVICE_LIST in each jar or folder), fills their @Inject fields from itself, and
// answers look-ups by type in list order.
public class ServiceRegistry {
    private static final String SERVICE_LIST = "META-INF/dpdr.services";

    /**
     * Filled only by the constructor and only read afterwards; its order is the order of the
     * names.
     */
    private final List<Object> services = new ArrayList<>();

    public ServiceRegistry() {
        try {
            // LinkedHashSet keeps first-seen order and drops a name listed twice, even across two
            // lists, so that class still gets one instance.
            Set<String> names = new LinkedHashSet<>();
            Enumeration<URL> lists = ServiceRegistry.class.getClassLoader().getResources(SERVICE_LIST);
            while (lists.hasMoreElements()) {
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(lists.nextElement().openStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (!line.trim().isEmpty()) {
                            // Trimmed, so " A " and "A" count as one name; blank lines were
                            // skipped just above.
                            names.add(line.trim());
                        }
                    }
                }
            }
            for (String name : names) {
                this.services.add(Class.forName(name).getDeclaredConstructor().newInstance());
            }
            for (Object service : this.services) {
                // Walks up to Object so that @Inject fields declared in superclasses are filled
                // too.
                for (Class<?> type = service.getClass(); type != null; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        if (field.isAnnotationPresent(Inject.class)) {
                            field.setAccessible(true);
                            // Gets null when no listed service has the field's type, and the first
                            // in list order when several do.
                            field.set(service, this.getService(field.getType()));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot create the services", e);
        }
    }

    public <T> Set<T> getServices(Class<T> type) {
        // A new set on each call, in list order; callers may change it without touching the
        // registry.
        Set<T> found = new LinkedHashSet<>();
        for (Object service : this.services) {
            if (type.isInstance(service)) {
                found.add(type.cast(service));
            }
        }
        return found;
    }

    public <T> T getService(Class<T> type) {
        Set<T> found = this.getServices(type);
        // The first match in list order, or null when none matches.
        return found.isEmpty() ? null : found.iterator().next();
    }
}
