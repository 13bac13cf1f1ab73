/*
 * Maps one path string to another; PathResolveManager treats null or empty as no mapping.
 */
package org.andengine.extension.tmx;

public interface PathResolver {
    public String resolve(String path);
}
