// Stand-in mail adapter for parse-server. No mail service can be reached here, so each mail that
// parse-server asks to send (a password reset, say) is written instead as one JSON line
// {to, subject, text} to the file that the config's options.file names (relative to the folder
// parse-server runs in); the reset link is in the text.
const fs = require('fs');

module.exports = function MailFileAdapter(options) {
  return {
    sendMail({ to, subject, text }) {
      fs.appendFileSync(options.file, JSON.stringify({ to, subject, text }) + '\n');
      return Promise.resolve();
    },
  };
};
