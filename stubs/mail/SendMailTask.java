package mail;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.creativityapps.gmailbackgroundlibrary.a_2;

import java.io.IOException;
import java.util.Properties;

import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

/**
 * Stand-in for the Gmail background-mail library's send task (BackgroundMail.SendEmailTask). It
 * shows the sending message in a progress dialog, hands the mail to JavaMail over SMTP (no login)
 * to the host and port of the system properties mail.smtp.host (default localhost) and
 * mail.smtp.port (default 3025), then toasts the sent or error message and calls the success or
 * failure callback.
 */
public class SendMailTask extends AsyncTask<String, Void, Boolean> {
    public final a_2 mail;
    private ProgressDialog progressDialog;

    public SendMailTask(a_2 mail) {
        this.mail = mail;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(mail.j);
        progressDialog.setMessage(mail.f);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(String... args) {
        Properties props = new Properties();
        props.put("mail.smtp.host", System.getProperty("mail.smtp.host", "localhost"));
        props.put("mail.smtp.port", System.getProperty("mail.smtp.port", "3025"));
        try {
            MimeMessage message = new MimeMessage(Session.getInstance(props));
            message.setFrom(new InternetAddress(mail.a));
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(mail.b));
            message.setSubject(mail.c, "UTF-8");
            String type = mail.e + "; charset=UTF-8";
            if (mail.i == null || mail.i.isEmpty()) {
                message.setContent(mail.d, type);
            } else {
                MimeMultipart multipart = new MimeMultipart();
                MimeBodyPart bodyPart = new MimeBodyPart();
                bodyPart.setContent(mail.d, type);
                multipart.addBodyPart(bodyPart);
                for (Object path : mail.i) {
                    MimeBodyPart attachment = new MimeBodyPart();
                    attachment.attachFile(path.toString());
                    multipart.addBodyPart(attachment);
                }
                message.setContent(multipart);
            }
            Transport.send(message);
            return true;
        } catch (MessagingException | IOException e) {
            Log.e("BackgroundMail", "sending the mail failed", e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean sent) {
        progressDialog.dismiss();
        if (sent) {
            Toast.makeText(mail.j, mail.g, Toast.LENGTH_SHORT).show();
            if (mail.k != null) {
                mail.k.onSuccess();
            }
        } else {
            Toast.makeText(mail.j, mail.h, Toast.LENGTH_SHORT).show();
            if (mail.l != null) {
                mail.l.onFail();
            }
        }
    }
}
