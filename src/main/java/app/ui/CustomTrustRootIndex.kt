/*
 * Finds the trusted root certificate that issued a given certificate, serving as OkHttp's
 * TrustRootIndex. It does this by reflectively calling a method on an X509TrustManager. The trust
 * manager and the Method are supplied together at construction. Each lookup invokes the method
 * with the certificate and unwraps the certificate from the returned TrustAnchor. Equality and
 * hashing combine both fields.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.TrustRootIndex

class CustomTrustRootIndex(val trustManager:X509TrustManager,val findByIssuerAndSignatureMethod:Method) : TrustRootIndex {

  override fun findByIssuerAndSignature(certificate: X509Certificate): X509Certificate? {
    try {
      val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, certificate) as TrustAnchor
      return trustAnchor.trustedCert
    } catch (e: IllegalAccessException) {
      throw AssertionError("unable to get issues and signature", e);
    } catch (e: InvocationTargetException) {
      // An exception thrown inside the invoked method is treated as no trusted issuer found, so
      // the lookup yields null.
      return null;
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CustomTrustRootIndex) {
      return false
    }
    if (trustManager != other.trustManager) {
      return false
    }
    if (findByIssuerAndSignatureMethod != other.findByIssuerAndSignatureMethod) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = trustManager.hashCode()
    result = 31 * result + findByIssuerAndSignatureMethod.hashCode()
    return result
  }

  override fun toString(): String {
    return "CustomTrustRootIndex(" +
        "trustManager=$trustManager, " +
        "findByIssuerAndSignatureMethod=$findByIssuerAndSignatureMethod" +
        ")"
  }


}
