/*
 * Sends one HTTP request on an AsyncTask worker thread and hands the parsed reply to a
 * RequestListener on the UI thread. The first execute argument picks how it is sent: a URL-encoded
 * form post, a JSON post, a GET with no body, or a multipart upload of one file plus the
 * name/value pairs. doInBackground only leaves its outcome in strResult, either as the raw
 * response text or as the no-connection message. onPostExecute passes that text to verifyResponse,
 * which unwraps it and checks ResponseStatus, then either parses it by RequestCode through
 * ResponseManager or reports an error. The progress dialog is shown in onPreExecute when requested
 * and hidden in the result callbacks, and all instances share one static Gson that each
 * constructor rebuilds.
 */
package com.taltatia.api;

import android.content.Context;
import android.os.AsyncTask;
import android.os.StrictMode;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.taltatia.R;
import com.taltatia.customview.ProgressDialog;
import com.taltatia.utils.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONException;
import org.json.JSONObject;

public class MultipartRequest extends AsyncTask<String, Integer, Long> {


    /**
     * Passed as the first execute argument to select the multipart upload; like the other mode
     * names it is matched ignoring case.
     */
    public static String REQUEST_POST_IMAGE = "POST_IMAGE";
    /**
     * Shared by every instance and by the static verifyResponse; it stays null until the first
     * constructor runs, and each later constructor replaces it.
     */
    public static Gson gson;
    private RequestListener mListener;
    private RequestCode mRequestCode;
    private boolean isDialogRequired;
    private Context mActivity;
    /**
     * Read by onPostExecute: the response text, the no-connection message, or still empty when the
     * mode name matches no branch, which verifyResponse then reports as onOtherError with an empty
     * message and status 0.
     */
    private String strResult = "";
    /**
     * Request fields: the form body for POSTPAIR, the JSON keys for POST and the text parts for
     * the upload; the GET branch does not send them.
     */
    private List<NameValuePair> objValuePair;
    /**
     * When set, a successful reply hides the progress dialog; otherwise the dialog stays shown
     * after success.
     */
    private boolean isFinalRequest;


    /**
     * Stores the call's settings and rebuilds the shared Gson with complex map keys, null
     * serialization and pretty printing; nothing is sent until execute is called with the mode
     * name first and, for uploads, the file path third.
     */
    public MultipartRequest(Context mActivity, List<NameValuePair> objValuePair, RequestCode requestCode, RequestListener mListener, boolean isDialogRequired, boolean isFinalRequest) {
        this.mListener = mListener;
        this.mActivity = mActivity;
        this.mRequestCode = requestCode;
        this.objValuePair = objValuePair;
        this.isDialogRequired = isDialogRequired;
        this.isFinalRequest = isFinalRequest;
        final GsonBuilder builder = new GsonBuilder();
        builder.enableComplexMapKeySerialization();
        builder.serializeNulls();
        builder.setPrettyPrinting();
        gson = builder.create();

    }


    /**
     * Builds the object for the caller from a reply marked as success: the ResponseStatus itself
     * when the request class's simple name is Manage, otherwise whatever ResponseManager.parse
     * returns. If parsing throws, for example on a Gson type mismatch, the raw JSON text is
     * delivered instead, and a null from parse is delivered as null.
     */
    private static void processSuccess(String responseStr, ResponseStatus status, RequestCode requestCode, IListener listener) {
        if (listener != null) {
            Object responseObj = responseStr;
            if (requestCode.getLocalClass() != null && requestCode.getLocalClass().getSimpleName().equalsIgnoreCase("Manage"))
                responseObj = status;

            else {
                try {
                    responseObj = ResponseManager.parse(requestCode, responseStr, gson);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A ResponseStatus result, as the Manage case gives, goes to onOtherError with the
            // server's message and status code; any other result, null included, counts as
            // completion.
            if (responseObj instanceof ResponseStatus)
                listener.onOtherError(status.getMessage(), status.getStatus());
            else
                listener.onProcessCompleted(responseObj);

        }
    }

    /**
     * Reports a status the server marked as failed, passing on its message and status code.
     */
    private static void processError(ResponseStatus objResponseStatus, IListener listener) {
        if (listener != null)
            listener.onOtherError(objResponseStatus.getMessage(), objResponseStatus.getStatus());
    }


    @Override
    protected void onPreExecute() {

        // The dialog is only shown here; the callbacks in onPostExecute hide it.
        if (isDialogRequired)
            ProgressDialog.getInstance().showProgressBar(mActivity);
    }


    @Override
    protected Long doInBackground(String... param) {
        // Upload chunk limit of 102,400 bytes; a 256,000-byte file is read as 102,400, 102,400 and
        // 51,200 bytes.
        int maxBufferSize = 100 * 1024;
        // Set only by the three HttpClient branches, and closed again in the outer finally.
        BufferedReader reader = null;
        try {
            // Without a connection nothing is sent; the no-connection message becomes the result,
            // and verifyResponse reports it as an error with status 0.
            if (!Utils.checkInternetConnection()) {
                this.strResult = mActivity.getResources().getString(R.string.errorMsgInternetConnUnavailable);
                return null;
            }

            // Mode names are compared ignoring case; a name that fits no branch sends nothing.
            if (param[0].equalsIgnoreCase("POSTPAIR")) {

                // Lifts the StrictMode checks on the current thread with permitAll before the
                // network call; each branch does the same.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                BasicHttpParams httpParameters;
                HttpClient client;
                client = new DefaultHttpClient();
                client.getParams().setParameter("http.useragent", "android");
                HttpPost postRequest = new HttpPost();
                httpParameters = new BasicHttpParams();
                // Only the connect timeout is set, to 60 seconds.
                HttpConnectionParams.setConnectionTimeout(httpParameters, 60000);
                postRequest.setParams(httpParameters);
                // The pairs are sent as an application/x-www-form-urlencoded body.
                postRequest.setEntity(new UrlEncodedFormEntity(objValuePair));

                 // The address is passed through ServerAddress.resolve first; all four branches
                 // use the same literal address.
                 postRequest.setURI(new URI(ServerAddress.resolve("https://food-service.example/AppPostingData.ashx")));
                HttpResponse webServiceInfo = client.execute(postRequest);

                reader = new BufferedReader(new InputStreamReader(webServiceInfo.getEntity().getContent()));

                // Each line is joined back with the platform line separator, so the text ends with
                // one trailing separator.
                StringBuilder builder = new StringBuilder();
                String line = null;
                String newLine = System.getProperty("line.separator");
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                    builder.append(newLine);
                }
                reader.close();

                strResult = builder.toString();

            } else if (param[0].equalsIgnoreCase("POST")) {

                // Builds a flat JSON object from the pairs, with every value as a string; put
                // overwrites, so a repeated name keeps its last value.
                JSONObject jsonObject = new JSONObject();
                for (NameValuePair objValuePair : this.objValuePair) {
                    jsonObject.put(objValuePair.getName(), objValuePair.getValue());
                }

                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                BasicHttpParams httpParameters;
                HttpClient client;
                client = new DefaultHttpClient();
                client.getParams().setParameter("http.useragent", "android");

                HttpPost postRequest = new HttpPost();
                postRequest.setHeader("Content-type", "application/json");

                httpParameters = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(httpParameters, 60000);
                postRequest.setParams(httpParameters);

                // An empty pair list still gives {}, so a body is always attached.
                if (jsonObject.toString().length() > 0) {
                    StringEntity se = new StringEntity(jsonObject.toString(), "UTF-8");
                    se.setContentEncoding("UTF-8");
                    se.setContentType("application/json");
                    postRequest.setEntity(se);
                }

                 postRequest.setURI(new URI(ServerAddress.resolve("https://food-service.example/AppPostingData.ashx")));
                HttpResponse webServiceInfo = client.execute(postRequest);

                reader = new BufferedReader(new InputStreamReader(webServiceInfo.getEntity().getContent()));

                StringBuilder builder = new StringBuilder();
                String line = null;
                String newLine = System.getProperty("line.separator");
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                    builder.append(newLine);
                }
                reader.close();

                strResult = builder.toString();

            } else if (param[0].equalsIgnoreCase("GET")) {

                // The pairs are not used here; the request carries only the resolved address and a
                // JSON content-type header.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                BasicHttpParams httpParameters;
                HttpClient client;
                client = new DefaultHttpClient();
                client.getParams().setParameter("http.useragent", "android");

                HttpGet postRequest = new HttpGet();
                postRequest.setHeader("Content-type", "application/json");

                httpParameters = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(httpParameters, 60000);
                postRequest.setParams(httpParameters);

                 postRequest.setURI(new URI(ServerAddress.resolve("https://food-service.example/AppPostingData.ashx")));
                HttpResponse webServiceInfo = client.execute(postRequest);

                reader = new BufferedReader(new InputStreamReader(webServiceInfo.getEntity().getContent()));

                StringBuilder builder = new StringBuilder();
                String line = null;
                String newLine = System.getProperty("line.separator");
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                    builder.append(newLine);
                }
                reader.close();

                strResult = builder.toString();

            } else if (param[0].equalsIgnoreCase(REQUEST_POST_IMAGE)) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                FileInputStream fileInputStream = null;
                HttpURLConnection connection = null;
                DataOutputStream outputStream = null;
                try {
                // The file path is the third execute argument; an empty path still sends the Photo
                // part, with an empty filename and no bytes.
                String filePath = param[2];
                // Replaced by the count that available() reports when a file is given; the
                // progress percentage divides by it.
                long totalSize = 1;
                String fileName = "";
                if (filePath.length() > 0) {
                    fileInputStream = new FileInputStream(filePath);
                    File file = new File(filePath);
                    fileName = file.getName();
                    totalSize = fileInputStream.available();
                }

                String urlServer = ServerAddress.resolve("https://food-service.example/AppPostingData.ashx");


                int bytesRead, bufferSize;
                byte[] buffer;

                URL url = new URL(urlServer);
                connection = (HttpURLConnection) url.openConnection();
                // Connect timeout of 600,000 ms, ten minutes, against 60 seconds in the other
                // branches.
                connection.setConnectTimeout(600000);
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setUseCaches(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Connection", "Keep-Alive");
                connection.setRequestProperty("ENCTYPE", "multipart/form-data");
                // The boundary is the literal *****; each part opens with -- plus the boundary,
                // and the body closes with the boundary between -- marks.
                connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + "*****");

                outputStream = new DataOutputStream(connection.getOutputStream());

                outputStream.writeBytes("--" + "*****" + "\r\n");
                // Headers that carry a file name or a field name go through write as UTF-8,
                // because writeBytes keeps only the low byte of each char.
                outputStream.write(("Content-Disposition: form-data; name=\"Photo\";filename=\"" + fileName + "\"" + "\r\n").getBytes("UTF-8"));
                // The blank line ends the part headers; the file part has no Content-Type.
                outputStream.writeBytes("\r\n");

                if (fileInputStream != null) {

                    // The buffer is sized once, to the smaller of the remaining bytes and the
                    // chunk limit; later reads never ask for more, and the loop stops when a read
                    // returns 0 or -1.
                    bufferSize = Math.min(fileInputStream.available(), maxBufferSize);
                    buffer = new byte[bufferSize];

                    int totalBytesRead = 0;

                    bytesRead = fileInputStream.read(buffer, 0, bufferSize);

                    while (bytesRead > 0) {
                        outputStream.write(buffer, 0, bytesRead);
                        bufferSize = Math.min(fileInputStream.available(), maxBufferSize);

                        bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                        totalBytesRead += bytesRead;
                        // upload progress in percent of the file size
                        publishProgress((int) (totalBytesRead * 100 / totalSize));

                    }
                    outputStream.writeBytes("\r\n");
                }

                // Each pair follows as its own text/plain part, with its name and value encoded as
                // UTF-8.
                for (NameValuePair valuePair : this.objValuePair) {
                    outputStream.writeBytes("--" + "*****" + "\r\n");
                    outputStream.write(("Content-Disposition: form-data; name=\"" + valuePair.getName() + "\"" + "\r\n").getBytes("UTF-8"));
                    outputStream.writeBytes("Content-Type: text/plain" + "\r\n");
                    outputStream.writeBytes("\r\n");
                    outputStream.write(valuePair.getValue().getBytes("UTF-8"));
                    outputStream.writeBytes("\r\n");
                }

                // Closing delimiter: the boundary followed by --.
                outputStream.writeBytes("--" + "*****" + "--" + "\r\n");

                // Asking for the input stream sends the request and waits for the reply; its lines
                // are joined with no separators, unlike in the other branches.
                InputStream inputStream = new BufferedInputStream(connection.getInputStream());
                BufferedReader responseReader = new BufferedReader(new InputStreamReader(inputStream));

                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = responseReader.readLine()) != null) {
                    builder.append(line);
                }

                inputStream.close();
                strResult = builder.toString();
                } finally {
                    Utils.closeQuietly(fileInputStream);
                    Utils.closeQuietly(outputStream);
                    if (connection != null)
                        connection.disconnect();
                }

            }


        } catch (Exception e) {
            // Any exception in any branch leaves the no-connection message as the result, so the
            // caller sees it through onOtherError with status 0.
            strResult = mActivity.getResources().getString(R.string.errorMsgInternetConnUnavailable);
            e.printStackTrace();
            return null;
        } finally {
            if (reader != null)
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        // The Long result is always null; the outcome travels only through strResult.
        return null;
    }

    @Override
    protected void onPostExecute(Long count) {

        // Runs on the UI thread; the anonymous IListener turns verifyResponse's two outcomes into
        // calls on the caller's RequestListener, adding the request code.
        verifyResponse(strResult, mRequestCode, new IListener() {
            @Override
            public void onProcessCompleted(Object response) {
                // Success hides the dialog only for the final request, while the error path below
                // hides it whenever a context is present.
                if (isFinalRequest)
                    ProgressDialog.getInstance().hide(mActivity);

                if (mListener != null)
                    mListener.onRequestComplete(mRequestCode, response);
            }

            @Override
            public void onOtherError(String message, int StatusCode) {
                if (mActivity != null)
                    ProgressDialog.getInstance().hide(mActivity);
                if (mListener != null)
                    mListener.onRequestError(message, StatusCode, mRequestCode);
            }
        });
    }

    @Override
    protected void onCancelled() {
        // A cancelled task reports the message Fail with status 2 and leaves the progress dialog
        // as it is.
        mListener.onRequestError("Fail", 2, mRequestCode);
    }


    /**
     * A response that is not JSON, or that does not fit ResponseStatus, goes to onOtherError as it
     * is, so the no-connection text that stands in for a response still reaches the caller. The
     * success or error path is chosen from ResponseStatus.isSuccess() on the unwrapped object.
     */
    static void verifyResponse(String result, RequestCode requestCode, IListener listener) {
        if (listener != null) {
            try {

                JSONObject jsonMainNode = new JSONObject(result);

                // A reply wrapped as {"d":"<json text>"} is unwrapped by parsing the string value
                // of d as JSON; the status check and the parsing both see the unwrapped object.
                if (jsonMainNode.has("d")) {
                    jsonMainNode = new JSONObject(jsonMainNode.getString("d"));
                }

                JSONObject resultObj = new JSONObject(jsonMainNode.toString());
                // ResponseStatus is read from the same object; Gson ignores any fields the class
                // doesn't declare.
                ResponseStatus objResponseStatus = gson.fromJson(resultObj.toString(), ResponseStatus.class);

                // On success, the unwrapped JSON text goes on to parsing, not the original reply.
                if (objResponseStatus.isSuccess())
                    processSuccess(jsonMainNode.toString(), objResponseStatus, requestCode, listener);

                else {
                    processError(objResponseStatus, listener);
                }
            } catch (JsonSyntaxException | JSONException e) {
                e.printStackTrace();
                listener.onOtherError(result, 0);
            }
        }
    }


    /**
     * The two outcomes of verifyResponse, which onPostExecute maps onto RequestListener.
     */
    interface IListener {
        void onProcessCompleted(Object object);

        void onOtherError(String message, int StatusCode);
    }


}
