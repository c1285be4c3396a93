package app.ui;

import java.util.ArrayList;

/** What a class descriptor is built from: per element its name, descriptor, annotations and whether it is optional. */
public final class DescriptorBuilder {
    public final ArrayList elementNames = new ArrayList();
    public final ArrayList elementDescriptors = new ArrayList();
    public final ArrayList elementLists = new ArrayList();
    public final ArrayList elementFlags = new ArrayList();
}
