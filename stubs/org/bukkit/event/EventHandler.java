// Stand-in for the Bukkit server API.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {

    EventPriority priority() default EventPriority.NORMAL;
}
