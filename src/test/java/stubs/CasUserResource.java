// Stands in for the CAS users service: keeps its users in memory.
package stubs;

import com.obnotix.cas.rs.dto.UserDTO;
import java.util.*;
import javax.ws.rs.*;

@Path("/users")
public class CasUserResource {

	/**
	 * Static so the users outlive each request, since Jersey by default creates a new resource
	 * instance per request.
	 */
	static List<UserDTO> users = new ArrayList<>();

	@POST
	public void register(UserDTO user) {
		users.add(user);
		// Ids are 1-based list positions: the third user added gets id 3, which getUser and
		// changePwd turn back into index 2.
		user.id = (long) users.size();
	}

	@GET
	@Path("{id}")
	public UserDTO getUser(@PathParam("id") int id) {
		return users.get(id - 1);
	}

	@PUT
	public void changePwd(UserDTO user) {
		// Only the password is copied onto the stored user.
		users.get(user.id.intValue() - 1).password = user.password;
	}

	@GET
	@Path("{username}/{password}")
	@Produces("text/plain")
	public String checkPwd(@PathParam("username") String username, @PathParam("password") String password) {
		// Yields "true" if any stored user has both the given name and password, else "false".
		return "" + users.stream().anyMatch(user -> user.username.equals(username) && user.password.equals(password));
	}

}
