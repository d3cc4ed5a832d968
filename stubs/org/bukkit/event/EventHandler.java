// Stand-in for the Bukkit API's event handler mark, kept at run time for the stand-in server.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
}
