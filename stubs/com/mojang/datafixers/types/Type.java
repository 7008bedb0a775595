// Stand-in for DataFixerUpper's Type (Mojang's, not served by any registry here): only named by BlockEntityType.Builder.build.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
