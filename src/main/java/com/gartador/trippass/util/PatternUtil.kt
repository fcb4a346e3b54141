/*
 * Static checks for ids, digit-only strings, passwords and email addresses. Each returns true when
 * the input passes, and most of them log the result through LogUtil. The password checks are
 * independent, so a caller must run each one it needs.
 */
package com.gartador.trippass.util

import android.util.Patterns
import java.util.regex.Pattern

class PatternUtil {

    companion object {

        /*
     - 영문+숫자 혼용 6~20자 (정규변수[영문, 숫자가 모두 들어갔는지 확인])
         */
        fun checkIdValidation(id: String): Boolean {
            /*
            - ^ 는 시작하는 문자열
            - (?=) 이 문자열이 포함되어있는지 일치여부 확인
            - . 임의의 한 문자 (\n 제외)
            - .{6,20} : .인 임의의 문자가 6~20개
             */
            val tmpStr = "^(?=.*[a-zA-Z])(?=.*[0-9]).{6,20}"
            // matches() needs the whole string to fit, so "abc123" passes, while "abcdef" fails
            // because it has no digit and "a1b2c" fails because it is too short.
            val p = Pattern.compile(tmpStr)
            val m = p.matcher(id)

            LogUtil.d("checkIdValidation[${m.matches()}]")
            return m.matches()
        }

        /*
        - 숫자 체크 ([0-9]로 들어온 문자들이 0~9사이의 문자가 들어왔는지 확인)
         */
        fun checkNumber(number: String): Boolean {
            /*
            - ^ 는 시작하는 문자열
            - [0-9] 는 0~9 사이의 숫자와 일치, + 는 한 개 이상
            - $ 는 끝이 같은 문자열을 확인
             */
            val tmpStr = "^[0-9]+\$"
            // An empty string fails because + needs at least one digit.
            val p = Pattern.compile(tmpStr)
            val m = p.matcher(number)
            LogUtil.d("checkNumber[${m.matches()}]")
            return m.matches()
        }

        /*
        - 순차적 문자 체크
         */
        fun checkPasswordContinuousValidation(password: String): Boolean {

            var ascSeqCharCnt = 0
            var descSeqCharCnt = 0

            // Strings shorter than three characters give an empty range, so the loop is skipped
            // and the result is true.
            for(i:Int in 0..password.length-3)
            {
                // getNumericValue maps letters to 10 to 35 regardless of case, so "abc" counts as
                // a run just like "123".
                val num1:Int= Character.getNumericValue(password[i])
                val num2:Int= Character.getNumericValue(password[i+1])
                val num3:Int= Character.getNumericValue(password[i+2])

                val ret1 = num1-num2;
                val ret2 = num2-num3;

                // For "321" the differences are 1 and 1 and ascSeqCharCnt grows, while "123" gives
                // -1 and -1 and raises descSeqCharCnt instead.
                if(ret1==1 && ret2==1) {
                    ascSeqCharCnt++
                    println("ascSeqCharCnt[${ascSeqCharCnt}]");
                }

                if(ret1==-1 && ret2==-1) {
                    descSeqCharCnt++
                    println("descSeqCharCnt[${descSeqCharCnt}]");
                }
            }

            // A single run of three consecutive values in either direction makes the password
            // fail.
            if(ascSeqCharCnt > 0 || descSeqCharCnt > 0) {
                LogUtil.d("checkPasswordContinuousValidation[false]")
                return false;
            } else {
                LogUtil.d("checkPasswordContinuousValidation[true]")
                return true;
            }
        }

        /*
        - 동일 문자 체크
         */
        fun checkPasswordSameValidation(password: String): Boolean {
            // Only three repeated digits are rejected, so "aaa" passes this check.
            if(password.contains("000")) return false
            if(password.contains("111")) return false
            if(password.contains("222")) return false
            if(password.contains("333")) return false
            if(password.contains("444")) return false
            if(password.contains("555")) return false
            if(password.contains("666")) return false
            if(password.contains("777")) return false
            if(password.contains("888")) return false
            if(password.contains("999")) return false

            return true
        }

        fun checkEmail(email : String): Boolean{
            // Uses Android's built-in email pattern and needs the whole string to match.
            return if(Patterns.EMAIL_ADDRESS.matcher(email).matches())
                true
            else false
        }

    }

}
