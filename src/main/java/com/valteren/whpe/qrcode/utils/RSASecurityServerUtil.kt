/*
 * encryptByPrivateKey encrypts UTF-8 text chunk by chunk and joins the ciphertexts before Base64,
 * and sign makes a SHA1withRSA signature. Both load the key through privateKey on each call. Key
 * and cipher errors in encryptByPrivateKey reach the caller, while sign catches them.
 */
package com.valteren.whpe.qrcode.utils

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA with a Base64 PKCS#8 private key: block-wise encryption and SHA1withRSA signatures, both
 * answered in Base64.
 */
object RSASecurityServerUtil {
    /**
     * The largest plaintext chunk per doFinal; for example, 300 bytes go as 117, 117 and 66, which
     * gives three ciphertext blocks.
     */
    private const val MAX_ENCRYPT_BLOCK = 117

    @JvmStatic
    fun encryptByPrivateKey(data: String, key: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, privateKey(key))
        val bytes = data.toByteArray(Charsets.UTF_8)
        val out = ByteArrayOutputStream()
        var offset = 0
        // Empty text runs no chunk and returns an empty string.
        while (offset < bytes.size) {
            val length = minOf(MAX_ENCRYPT_BLOCK, bytes.size - offset)
            out.write(cipher.doFinal(bytes, offset, length))
            offset += length
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * A key that can't be read gives "", as the sign of a request does.
     */
    @JvmStatic
    fun sign(data: String, key: String): String {
        return try {
            val signature = Signature.getInstance("SHA1withRSA")
            signature.initSign(privateKey(key))
            signature.update(data.toByteArray(Charsets.UTF_8))
            Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Decoding with Base64.DEFAULT accepts line breaks in the key text.
     */
    private fun privateKey(key: String): PrivateKey =
            KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)))
}
