package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;

/**
 * Filled in by addElement calls, one per element, in order.
 */
public class GeneratedSerialDescriptor implements SerialDescriptor, ItemKeySource {
  public final String serialName;
  public final TypedSerializer serializer;
  public final int elementsCount;
  public final String[] elementNames;
  public int position;
  public final List[] elementAnnotations;
  public final boolean[] elementOptional;
  public Map indices;
  public final Lazy childSerializers;
  public final Lazy typeParameterDescriptors;
  public final Lazy hashCodeValue;

  public GeneratedSerialDescriptor(String serialName, TypedSerializer serializer, int elementsCount) {
    this.serialName = serialName;
    this.serializer = serializer;
    this.elementsCount = elementsCount;
    // Starts at -1 so the first addElement writes index 0.
    this.position = -1;
    String[] names = new String[this.elementsCount];
    int length = names.length;
    for (int index = 0; index < length; index++) {
      // Placeholder for element names not yet added.
      names[index] = "[UNINITIALIZED]";
    }
    this.elementNames = names;
    int count = this.elementsCount;
    this.elementAnnotations = new List[count];
    this.elementOptional = new boolean[count];
    this.indices = ly.b;
    // Child serializers, type parameter descriptors and the hash code are computed on first use,
    // through DescriptorsInitializer variants 0, 1 and 2.
    this.childSerializers =
        CoroutineLauncher.lazy(
            new DescriptorsInitializer(
                this, (byte) 0));
    this.typeParameterDescriptors =
        CoroutineLauncher.lazy(
            new DescriptorsInitializer(
                this, (byte) 1));
    this.hashCodeValue =
        CoroutineLauncher.lazy(
            new DescriptorsInitializer(
                this, (byte) 2));
  }

  @Override
  public final int getElementIndex(String str) {
    str.getClass();
    Integer num = (Integer) this.indices.get(str);
    // -3 is the kotlinx.serialization unknown-name code. Every name returns it until the last
    // element has been added.
    return num != null ? num.intValue() : -3;
  }

  @Override
  public final String getSerialName() {
    return this.serialName;
  }

  @Override
  public LauncherUtils getKind() {
    return FontFace.normalFace;
  }

  @Override
  public final int getElementsCount() {
    return this.elementsCount;
  }

  @Override
  public final String getElementName(int i) {
    return this.elementNames[i];
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof GeneratedSerialDescriptor)) {
        return false;
      }
      SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
      // Compares names, type parameters and element count, then each element descriptor's name and
      // kind, not the whole element descriptor.
      if (!this.serialName.equals(serialDescriptor.getSerialName())
          || !Arrays.equals(
          (SerialDescriptor[]) this.typeParameterDescriptors.getValue(),
          (SerialDescriptor[])
              ((GeneratedSerialDescriptor) obj).typeParameterDescriptors.getValue())
          || this.elementsCount != serialDescriptor.getElementsCount()) {
        return false;
      }
      int count = this.elementsCount;
      for (int index = 0; index < count; index++) {
        if (!kb0.f(
            getElementDescriptor(index).getSerialName(),
            serialDescriptor.getElementDescriptor(index).getSerialName())) {
          return false;
        }
        if (!kb0.f(
            getElementDescriptor(index).getKind(),
            serialDescriptor.getElementDescriptor(index).getKind())) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public final Set getItemKeys() {
    return this.indices.keySet();
  }

  @Override
  public final List getAnnotations() {
    return ky.b;
  }

  @Override
  public int hashCode() {
    return ((Number) this.hashCodeValue.getValue()).intValue();
  }

  @Override
  public final List getElementAnnotations(int i) {
    List list = this.elementAnnotations[i];
    // Returns ky.b when no annotations were recorded for the element.
    return list == null ? ky.b : list;
  }

  @Override
  public SerialDescriptor getElementDescriptor(int i) {
    return ((KSerializer[]) this.childSerializers.getValue())[i].getDescriptor();
  }

  @Override
  public final boolean isElementOptional(int i) {
    return this.elementOptional[i];
  }

  public final void addElement(String name, boolean optional) {
    name.getClass();
    int i = this.position + 1;
    this.position = i;
    String[] names = this.elementNames;
    // Calling this more than elementsCount times throws ArrayIndexOutOfBoundsException.
    names[i] = name;
    this.elementOptional[i] = optional;
    this.elementAnnotations[i] = null;
    // The name index is built once, when the last element is added. With duplicate names, the
    // later index wins.
    if (i == this.elementsCount - 1) {
      HashMap hashMap = new HashMap();
      int length = names.length;
      for (int index = 0; index < length; index++) {
        hashMap.put(names[index], Integer.valueOf(index));
      }
      this.indices = hashMap;
    }
  }

  @Override
  public String toString() {
    return KeyParser.describe(this);
  }
}
