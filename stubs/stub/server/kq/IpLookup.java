/*
 * Server stand-in: the outside IP-lookup services KqTools asks for the caller's IP and city
 * (kq.ipcity and kq.city in request.properties, paths under the stand-in's address). ips138.asp
 * answers the line "您的IP地址是：[ip] 来自：city<br/>", ip.jsp the city alone, both in GBK. The ip is
 * the caller's address; the city is the area the attendance configurations give that address
 * (KqUserkqcfg defaultip, defaultareacl), else 本机地址 for a loopback address and 内部局域网 for another.
 */
package stub.server.kq;

import com.hb.entity.KqUserkqcfg;

import java.io.IOException;
import java.net.InetAddress;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import stub.server.Store;

@SuppressWarnings("serial")
public class IpLookup extends HttpServlet {
	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		String ip = req.getRemoteAddr();
		KqUserkqcfg cfg = Store.first(KqUserkqcfg.class, u -> ip.equals(u.getDefaultip()));
		String city = cfg != null ? cfg.getDefaultareacl() : InetAddress.getByName(ip).isLoopbackAddress() ? "本机地址" : "内部局域网";
		resp.setContentType("text/html; charset=GBK");
		resp.getWriter().println(req.getServletPath().endsWith("ips138.asp") ? "您的IP地址是：[" + ip + "] 来自：" + city + "<br/>" : city);
	}
}
