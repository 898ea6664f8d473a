/*
 * Downloads an APK and asks the system to install it, showing a horizontal percentage dialog
 * during the transfer. Constructing the object is enough to start the work: the constructor builds
 * the dialog and runs a DownloadTask, which is an AsyncTask, so it must be created on the main
 * thread. On Android N and later the task writes into the app's files directory; on older versions
 * it writes into the external storage root. The file is shared through outputFile and installed
 * with a PendingIntent on success. Success or failure, a non-null handler gets empty message 0 two
 * seconds after the task ends.
 */
package norsaria.driver.mobileapp.manager;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import norsaria.driver.mobileapp.R;

/**
* 자동 업데이트를 담당하는 매니저
*/
public class UpdateManager {
    private static final String TAG = "UpdateManager";
    /**
     * Read once when the class loads and used only below Android N.
     */
    private static final String APK_PATH = Environment.getExternalStorageDirectory().toString();
    private Context getContext() {
        return  m_context;
    }

    private String m_apk_url;
    private String m_apk_name;
    /**
     * Written in doInBackground on the worker thread and read in onPostExecute. AsyncTask runs
     * these in that order, so the file is set before installApk uses it.
     */
    private File outputFile;
    private ProgressDialog m_dlg_progress;
    /**
     * May be null, in which case no completion message is sent.
     */
    private Handler m_handler;

    private Context m_context;

    /**
     * UpdateManager 생성자
     */
    public UpdateManager(Context _context, String _apk_url, String _apk_name, Handler _handler) {
        m_context = _context;
        m_apk_url = _apk_url;
        m_apk_name = _apk_name;
        m_handler = _handler;

        // The dialog must exist before the download starts, because onPreExecute shows it.
        setupProgressDialog();
        // 다운로드 시작
        startDownload();
    }

    /**
     * DownloadTask 객체를 생성하여 실행하는 메서드
     */
    private void startDownload() {
        // Joins base and name with a single "/", so a base that already ends in a slash yields a
        // double slash.
        new DownloadTask().execute(m_apk_url + "/" + m_apk_name);
    }

    /**
     * android version upgrade error
     */
    private void showDownloadFailToast(){
        Toast.makeText(m_context, R.string.auto_update_down_fail, Toast.LENGTH_LONG).show();
    }

    private void showInstallFailToast(){
        Toast.makeText(m_context, R.string.auto_update_install_fail, Toast.LENGTH_LONG).show();
    }

    /**
     * DownloadTask. 패키지 다운로드를 위한 AsyncTask
     */
    private class DownloadTask extends AsyncTask<String, Integer, Integer> {
        /**
         * Kept as fields so the finally block can close whichever stream was actually opened.
         */
        InputStream inputStream;
        OutputStream outputStream;

        @Override
        public void onPreExecute() {
            m_dlg_progress.show();
        }

        public Integer doInBackground(String... sUrl) {
            // Stays 0 on every failure path, and onPostExecute treats 0 as failure. A successful
            // zero-byte download also counts as a failure.
            Integer result = 0;
            long total = 0;
            try {
                if (sUrl.length == 0) {
                    return result;
                }

                URL url = new URL(sUrl[0]);
                URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                conn.connect();
                // getContentLength returns -1 when the server sends no length; progress is then
                // never published and the bar stays at 0.
                final int fileLength = conn.getContentLength();

                if (Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
                    final File dirs = getContext().getFilesDir();
                    outputFile = new File(dirs, m_apk_name);
                }
                else {
                    outputFile = new File(APK_PATH + "/" + m_apk_name);
                }

                // Removes a leftover file from an earlier run so the new bytes are not mixed with
                // old ones.
                if (outputFile.exists()) {
                    outputFile.delete();
                }

                // 연결 안됐을때 이 부분 except 발생하면서 종료
                inputStream = new BufferedInputStream(conn.getInputStream());
                outputStream = new FileOutputStream(outputFile);

                byte[] data = new byte[1024];
                int count = 0;

                while ((count = inputStream.read(data)) != -1) {
                    // On cancel the task returns 0 with a partial file left on disk. The output
                    // stream is still closed by the finally block.
                    if (isCancelled()) {
                        inputStream.close();
                        return 0;
                    }

                    total += count;

                    // 전체 파일 크기 알 수 없음
                    if (fileLength > 0) {
                        // total is a long, so total * 100 cannot overflow int. For example, 51200
                        // of 204800 bytes publishes 25.
                        publishProgress((int) (total * 100 / fileLength));
                    }

                    outputStream.write(data, 0, count);
                }
                outputStream.flush();

                result = (int) total;
            } catch (Exception e) {
                // 예외 발생 시 받다 만 파일은 설치하지 않는다
                result = 0;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ex)  {
                        ex.printStackTrace();
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ex)  {
                        ex.printStackTrace();
                    }
                }
            }

            return result;
        }

        public void onPostExecute(Integer result) {
            m_dlg_progress.dismiss();
            // Only a positive byte count leads to installation; any exception or cancel shows the
            // failure toast instead.
            if (result > 0) {
                installApk(outputFile);
            } else {
                showDownloadFailToast();
            }

            // 설치 화면 요청 후 핸들러에 알림
            if (m_handler != null) {
                // Sent after both success and failure, two seconds after the install request or
                // the toast.
                m_handler.sendEmptyMessageDelayed(0, 2000);
            }
        }

        public void onProgressUpdate(Integer... progress) {
            // Receives the percentage computed in doInBackground, 0 to 100 to match setMax(100).
            m_dlg_progress.setProgress(progress[0]);
        }
    }

    /**
    * 프로그레스바를 초기화함
    */
    private void setupProgressDialog() {
        m_dlg_progress = new ProgressDialog(m_context);
        m_dlg_progress.setTitle(R.string.auto_update_title);
        m_dlg_progress.setMessage(m_context.getString(R.string.auto_update_msg));
        m_dlg_progress.setIcon(R.drawable.ic_file);
        m_dlg_progress.setIndeterminate(false);
        m_dlg_progress.setMax(100);
        m_dlg_progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The user cannot dismiss the dialog with Back; only onPostExecute closes it.
        m_dlg_progress.setCancelable(false);
    }

    private void installApk(File file) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because m_context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION_CODES.N <= Build.VERSION.SDK_INT) {
            // The authority must match the FileProvider the app declares, and the file must lie in
            // a path that provider shares, or getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(m_context, "kkoruruk.norsaria.driver.mobileapp.provider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            // Lets the installer read the content URI it would otherwise have no access to.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        else {
            // Older versions accept a plain file URI, which is why the download goes to external
            // storage there.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        final PendingIntent pendingIntent=PendingIntent.getActivity(m_context, 0, intent,PendingIntent.FLAG_IMMUTABLE);
        try {
             // If the PendingIntent has been cancelled, the user sees the install failure toast
             // instead.
             pendingIntent.send();
        }catch (PendingIntent.CanceledException e) {
            showInstallFailToast();
        }
    }
}
