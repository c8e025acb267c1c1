/* Stand-in for the JDK's internal LambdaForm$Hidden annotation, which the lambda classes name. */
package java.lang.invoke;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
public @interface LambdaForm$Hidden {}
