/*
 * Keeps one process-wide PathResolver: initalInstance sets it on the first call and ignores later
 * calls, getInstance returns null until then, and resolve falls back to the given path.
 */
package org.andengine.extension.tmx;

public class PathResolveManager {
    private static PathResolveManager instance = null;
    private PathResolver mPathResolver;

    public static boolean isInitalized(){
        return (instance!=null);
    }

    public static void initalInstance(PathResolver pPathResolver){
        if(instance == null)
            instance = new PathResolveManager(pPathResolver);
    }
    public static PathResolveManager getInstance(){
        return instance!=null? instance: null;
    }

    private PathResolveManager(PathResolver pPathResolver){
        mPathResolver = pPathResolver;
    }

    public  String resolve(String path){
        String rPath = mPathResolver.resolve(path);

        // E.g. if the resolver returns "" for "map.tmx", "map.tmx" itself is returned.
        if(rPath==null || "".equals(rPath))
            rPath = path;

        return rPath;

            
    }
}
