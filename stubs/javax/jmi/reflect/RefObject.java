// Stand-in for the JMI reflective API (javax.jmi.reflect), which no registry serves: only the members called here.
package javax.jmi.reflect;

public interface RefObject {
  RefClass refClass();

  Object refGetValue(String feature);

  void refSetValue(String feature, Object value);

  void refDelete();
}
